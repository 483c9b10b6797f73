package com.alrovik;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * Renders the vertical colour-preview panel above the hotbar.
 *
 * All layout constants are in scaled GUI pixels.
 */
public final class AlrovikHud {

    private AlrovikHud() {}

    // ------------------------------------------------------------------
    // Layout constants
    // ------------------------------------------------------------------

    /** Number of slots visible in the panel (selected in the centre). */
    private static final int VISIBLE_SLOTS = 5;
    /** Side length of each slot square in pixels. */
    private static final int SLOT_SIZE     = 24;
    /** Side length of the item sprite inside a slot. */
    private static final int ITEM_SIZE     = 16;
    /** Pixel offset of item sprite from the slot top-left corner. */
    private static final int ITEM_OFFSET   = (SLOT_SIZE - ITEM_SIZE) / 2;  // 4
    /** Padding between panel border and slot column. */
    private static final int PANEL_PADDING = 5;
    /** Gap between the top edge of the hotbar and the bottom of the panel. */
    private static final int GAP_ABOVE_HOTBAR = 6;

    // Colours (ARGB)
    private static final int COL_PANEL_BG     = 0xE0101926;   // near-opaque dark
    private static final int COL_PANEL_BORDER = 0xFF5865F2;   // blue-violet accent rim
    private static final int COL_SEL_BG       = 0xCC2A2D5A;   // slightly lighter blue-grey
    private static final int COL_SEL_BORDER   = 0xFFFFFFFF;   // crisp white ring
    private static final int COL_FADE_OVERLAY = 0x99000000;   // black overlay for non-selected
    private static final int COL_TEXT_BG      = 0xD0101926;
    private static final int COL_TEXT         = 0xFFFFFFFF;
    private static final int COL_CONNECTOR    = 0x885865F2;

    // ------------------------------------------------------------------
    // Render entry point — called from HudRenderCallback
    // ------------------------------------------------------------------

    public static void render(class_332 ctx) {
        // Still draws while fading out after release, using the last family and slot left in the
        // state.
        if (!ColorPickerState.isVisible()) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        float alpha = ColorPickerState.getAnimProgress();   // 0‥1

        int screenW = mc.method_22683().method_4486();
        int screenH = mc.method_22683().method_4502();

        // ---- Anchor on the active hotbar slot ---------------------------
        // Hotbar is centred: x_start = centerX - 91
        int originalSlot = ColorPickerState.getOriginalSlot();
        // The hotbar is 182 px wide at 20 px per slot, so slot centres run from hotbarLeft + 10
        // (slot 0) to hotbarLeft + 170 (slot 8).
        int hotbarLeft   = screenW / 2 - 91;
        int hotbarTopY   = screenH - 22;   // top of the hotbar item row

        // Centre of the selected slot: slot centre ≈ hotbarLeft + i*20 + 10
        int slotCenterX = hotbarLeft + originalSlot * 20 + 10;

        // ---- Panel geometry ---------------------------------------------
        int panelInnerW = SLOT_SIZE;                                             // 24
        int panelInnerH = VISIBLE_SLOTS * SLOT_SIZE;                            // 120
        int panelW      = panelInnerW + PANEL_PADDING * 2;                      // 34
        int panelH      = panelInnerH + PANEL_PADDING * 2;                      // 130
        // Centres the 34 px panel on the slot: panelX = slotCenterX − 17.
        int panelX      = slotCenterX - panelW / 2;
        int panelBottomY = hotbarTopY - GAP_ABOVE_HOTBAR;
        // The panel's top sits 158 px above the screen bottom (22 + 6 + 130).
        int panelY      = panelBottomY - panelH;

        // ---- Background panel (with border) -----------------------------
        int a = (int)(alpha * 255);

        // Border (1 px outside)
        drawRect(ctx, panelX - 1, panelY - 1, panelW + 2, panelH + 2,
                 applyAlpha(COL_PANEL_BORDER, a));
        // Fill
        drawRect(ctx, panelX, panelY, panelW, panelH,
                 applyAlpha(COL_PANEL_BG, a));

        // ---- Slots ------------------------------------------------------
        int selectedIndex = ColorPickerState.getSelectedIndex();
        int colorCount    = ColorVariants.COLOR_COUNT;
        ColorVariants.BlockType blockType = ColorPickerState.getBlockType();

        int slotsAreaX = panelX + PANEL_PADDING;
        int slotsAreaY = panelY + PANEL_PADDING;

        for (int i = 0; i < VISIBLE_SLOTS; i++) {
            // offset from selected (selected is always in the centre row)
            int   colorOffset = (VISIBLE_SLOTS / 2) - i;          // +2, +1, 0, -1, -2
            // The top row shows selected + 2: with black (0) selected the rows read red, brown,
            // black, white, light gray. Scrolling up adds 1, moving the selection toward the row
            // shown above it.
            int   colorIndex  = ((selectedIndex + colorOffset) % colorCount + colorCount) % colorCount;
            boolean isSelected = (colorOffset == 0);
            int   distance    = Math.abs(colorOffset);            // 0, 1, 2

            int slotX = slotsAreaX;
            int slotY = slotsAreaY + i * SLOT_SIZE;

            // Slot background
            if (isSelected) {
                // White border ring
                drawRect(ctx, slotX - 1, slotY - 1, SLOT_SIZE + 2, SLOT_SIZE + 2,
                         applyAlpha(COL_SEL_BORDER, a));
                // Highlighted fill
                drawRect(ctx, slotX, slotY, SLOT_SIZE, SLOT_SIZE,
                         applyAlpha(COL_SEL_BG, a));
            }

            // Item thumbnail
            class_1792 item = ColorVariants.getItem(blockType, colorIndex);
            // A null item leaves the slot empty instead of failing.
            if (item != null) {
                ctx.method_51427(new class_1799(item), slotX + ITEM_OFFSET, slotY + ITEM_OFFSET);
            }

            // Dim / darken non-selected slots
            if (!isSelected) {
                // Drawn after the item so the overlay dims the item too; the outer rows come out
                // darker than the inner ones.
                int fadeAlpha = distance == 1 ? 0x30 : 0x55;  // 48 / 85
                drawRect(ctx, slotX, slotY, SLOT_SIZE, SLOT_SIZE,
                         applyAlpha(fadeAlpha << 24, a));
            }
        }

        // ---- Colour name label ------------------------------------------
        String label = ColorVariants.DISPLAY_NAMES[selectedIndex];
        class_327 tr = mc.field_1772;
        int textW = tr.method_1727(label);
        int labelX = panelX + panelW + 6;
        // Aligns the label with the centre row: panelY + 5 + 2 × 24 + 8 = panelY + 61, treating
        // text as 8 px tall.
        int labelY = panelY + PANEL_PADDING + (VISIBLE_SLOTS / 2) * SLOT_SIZE
                     + (SLOT_SIZE - 8) / 2;

        // Label background pill
        drawRect(ctx, labelX - 4, labelY - 3, textW + 8, 14,
                 applyAlpha(COL_TEXT_BG, a));
        // Coloured left accent bar
        drawRect(ctx, labelX - 4, labelY - 3, 2, 14,
                 applyAlpha(COL_PANEL_BORDER, a));

        ctx.method_51433(tr, label, labelX, labelY, applyAlpha(COL_TEXT, a), false);
    }

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------

    private static void drawRect(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x, y, x + w, y + h, color);
    }

    /** Scales the alpha byte of an ARGB colour by a 0-255 factor. */
    private static int applyAlpha(int argb, int factor) {
        int origA = (argb >>> 24) & 0xFF;
        int newA  = (origA * factor) / 255;
        // The RGB bits are kept; 0xE0 (224) at factor 45 becomes 224 × 45 / 255 = 39.
        return (newA << 24) | (argb & 0x00FFFFFF);
    }
}

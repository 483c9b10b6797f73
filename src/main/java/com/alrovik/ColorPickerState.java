package com.alrovik;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2873;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Holds all mutable state for the colour-picker feature:
 *  - whether the picker is active
 *  - which colour is currently selected
 *  - which block type we are cycling
 *  - the slot that was active when the key was first pressed
 *  - animation progress (0 → 1)
 */
public final class ColorPickerState {

    private ColorPickerState() {}

    private static boolean active = false;
    private static int selectedIndex = 0;
    /**
     * Never reset to null after the first activation, so the HUD can keep drawing the last family
     * while the panel fades out.
     */
    private static ColorVariants.BlockType blockType = null;
    private static int originalSlot = 0;

    /** 0 = fully hidden, 1 = fully visible */
    private static float animProgress = 0f;

    /**
     * Progress moves this much per tick and is clamped, so a full fade in or out takes six ticks
     * (5 × 0.18 = 0.9, 6 × 0.18 = 1.08 → 1).
     */
    private static final float ANIM_SPEED = 0.18f;

    // ------------------------------------------------------------------
    // Called every client tick
    // ------------------------------------------------------------------

    public static void update(class_310 client, boolean keyHeld) {
        class_746 player = client.field_1724;
        if (player == null) return;

        // Activation is tried on every tick the key is held while inactive, so picking up a
        // supported block with the key already down still opens the picker.
        if (keyHeld && !active && player.method_68878()) {
            // Activate if the player is holding a coloured block/glass
            class_1799 held = player.method_6047();
            if (!held.method_7960()) {
                ColorVariants.BlockType type = ColorVariants.getBlockType(held.method_7909());
                int color = ColorVariants.getColorIndex(held.method_7909());
                // Both checks are needed: a glazed terracotta has a known family but no colour
                // index.
                if (type != null && color >= 0) {
                    active        = true;
                    blockType     = type;
                    selectedIndex = color;
                    // The swap later targets this captured slot, not whichever slot is selected at
                    // release.
                    originalSlot  = player.method_31548().method_67532();
                }
            }

        } else if (!keyHeld && active) {
            // Cleared before applying, so the picker closes even when the change returns early.
            active = false;
            applyColorChange(client);
        }

        // Animate
        if (active)  animProgress = Math.min(1f, animProgress + ANIM_SPEED);
        else         animProgress = Math.max(0f, animProgress - ANIM_SPEED);
    }

    // ------------------------------------------------------------------
    // Called from MouseMixin
    // ------------------------------------------------------------------

    /** @param direction step to move the selection by (sign of the vertical scroll delta) */
    public static void scroll(int direction) {
        int n = ColorVariants.COLOR_COUNT;
        // Java's % keeps the dividend's sign, so adding n wraps negatives: (0 − 1) % 16 = −1, then
        // +16 gives 15.
        selectedIndex = ((selectedIndex + direction) % n + n) % n;
    }

    // ------------------------------------------------------------------
    // Internal
    // ------------------------------------------------------------------

    private static void applyColorChange(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null || blockType == null) return;

        class_1799 original = player.method_31548().method_5438(originalSlot);
        if (original.method_7960()) return;

        class_1792 newItem = ColorVariants.getItem(blockType, selectedIndex);
        // Choosing the colour already held changes nothing and sends no packet.
        if (newItem == null || newItem == original.method_7909()) return;

        // Only the item and count carry over to the new stack.
        class_1799 newStack = new class_1799(newItem, original.method_7947());
        player.method_31548().method_5447(originalSlot, newStack);

        // Sync to server in creative mode
        if (player.method_68878()) {
            // Slot 36 = hotbar slot 0 in the full-inventory numbering
            player.field_3944.method_52787(
                    new class_2873(36 + originalSlot, newStack));
        }
    }

    // ------------------------------------------------------------------
    // Accessors for the HUD
    // ------------------------------------------------------------------

    public static boolean  isActive()           { return active; }
    /**
     * Stays true during the fade-out after the picker closes.
     */
    public static boolean  isVisible()          { return animProgress > 0f; }
    public static float    getAnimProgress()    { return animProgress; }
    public static int      getSelectedIndex()   { return selectedIndex; }
    public static ColorVariants.BlockType getBlockType() { return blockType; }
    public static int      getOriginalSlot()    { return originalSlot; }
}

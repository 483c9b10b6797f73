package com.alrovik;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Maps each Minecraft colour to the item IDs for every block type we support.
 */
public final class ColorVariants {

    private ColorVariants() {}

    /** Display order — black → white */
    public static final String[] COLOR_IDS = {
            "black", "brown", "red", "orange",
            "yellow", "lime", "green", "cyan",
            "light_blue", "blue", "purple", "magenta",
            "pink", "gray", "light_gray", "white"
    };

    /** Human-readable names used by the HUD text */
    public static final String[] DISPLAY_NAMES = {
            "Black", "Brown", "Red", "Orange",
            "Yellow", "Lime", "Green", "Cyan",
            "Light Blue", "Blue", "Purple", "Magenta",
            "Pink", "Gray", "Light Gray", "White"
    };

    /**
     * 16 colours; DISPLAY_NAMES must stay index-aligned with COLOR_IDS, since the HUD indexes it
     * with the same selected index.
     */
    public static final int COLOR_COUNT = COLOR_IDS.length;

    // ------------------------------------------------------------------
    // Block-type descriptor
    // ------------------------------------------------------------------

    /** Each supported block family, with its item-id path suffix. */
    public enum BlockType {
        WOOL("_wool"),
        TERRACOTTA("_terracotta"),
        CONCRETE("_concrete"),
        CONCRETE_POWDER("_concrete_powder"),
        STAINED_GLASS("_stained_glass"),
        STAINED_GLASS_PANE("_stained_glass_pane");

        public final String suffix;

        BlockType(String suffix) { this.suffix = suffix; }
    }

    // ------------------------------------------------------------------
    // Public helpers
    // ------------------------------------------------------------------

    /**
     * Detect which BlockType a held item belongs to (null if not supported).
     * Uses the registry identifier.
     */
    public static BlockType getBlockType(class_1792 item) {
        // Only the path is compared and the namespace is ignored, while getItem always looks up
        // replacements under "minecraft".
        String path = class_7923.field_41178.method_10221(item).method_12832();
        // Ordered so more-specific suffixes are checked first
        if (path.endsWith(BlockType.CONCRETE_POWDER.suffix))    return BlockType.CONCRETE_POWDER;
        if (path.endsWith(BlockType.STAINED_GLASS_PANE.suffix)) return BlockType.STAINED_GLASS_PANE;
        if (path.endsWith(BlockType.STAINED_GLASS.suffix))      return BlockType.STAINED_GLASS;
        if (path.endsWith(BlockType.CONCRETE.suffix))           return BlockType.CONCRETE;
        if (path.endsWith(BlockType.TERRACOTTA.suffix))         return BlockType.TERRACOTTA;
        // Unsuffixed ids such as "terracotta" never match, because every suffix starts with an
        // underscore.
        if (path.endsWith(BlockType.WOOL.suffix))               return BlockType.WOOL;
        return null;
    }

    /** Return the colour index (0-15) for a given item, or -1 if not a supported block. */
    public static int getColorIndex(class_1792 item) {
        BlockType type = getBlockType(item);
        if (type == null) return -1;
        String path = class_7923.field_41178.method_10221(item).method_12832();
        // Strip the block suffix to unwrap the colour prefix, e.g. "red_wool" → "red"
        String colorPart = path.substring(0, path.length() - type.suffix.length());
        for (int i = 0; i < COLOR_IDS.length; i++) {
            if (COLOR_IDS[i].equals(colorPart)) return i;
        }
        return -1;
    }

    /**
     * Look up the item for a given block type + colour index.
     * Returns null if the item does not exist in the registry (safety net).
     */
    public static class_1792 getItem(BlockType type, int colorIndex) {
        // A missing family or out-of-range index yields null, the same result callers get for an
        // unregistered item.
        if (type == null || colorIndex < 0 || colorIndex >= COLOR_COUNT) return null;
        // Index 8 with STAINED_GLASS builds "light_blue_stained_glass".
        String id = COLOR_IDS[colorIndex] + type.suffix;
        class_1792 found = class_7923.field_41178.method_63535(class_2960.method_60655("minecraft", id));
        // The item registry returns air when the id is missing
        return (found == class_1802.field_8162) ? null : found;
    }
}

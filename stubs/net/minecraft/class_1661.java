// Stand-in for Minecraft's PlayerInventory: the nine hotbar slots and the selected one.
package net.minecraft;

import java.util.Arrays;

public final class class_1661 {
    public static final int HOTBAR_SIZE = 9;

    private final class_1799[] hotbar = new class_1799[HOTBAR_SIZE];
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(hotbar, new class_1799(class_1802.field_8162));
    }

    public int method_67532() {
        return selectedSlot;
    }

    public class_1799 method_5438(int slot) {
        return hotbar[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        hotbar[slot] = stack;
    }
}

// Stand-in for Minecraft's KeyBinding: held while its key is down.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings the game passes key presses to. */
    public static final List<class_304> BOUND = new ArrayList<>();

    private final int keyCode;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category) {
        this.keyCode = keyCode;
    }

    public boolean method_1434() {
        return pressed;
    }

    /** A key went down or up: every binding bound to it follows. */
    public static void setKeyPressed(int keyCode, boolean pressed) {
        for (class_304 binding : BOUND) {
            if (binding.keyCode == keyCode) binding.pressed = pressed;
        }
    }

    /** A key binding category of the Controls screen. */
    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}

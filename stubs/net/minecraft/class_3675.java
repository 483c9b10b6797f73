// Stand-in for Minecraft's InputUtil: the kinds of input a key binding is bound to.
package net.minecraft;

public final class class_3675 {
    private class_3675() {}

    /** KEYSYM (field_1668): a keyboard key, by its GLFW key code. */
    public enum class_307 { field_1668 }
}

// Stand-in for Minecraft's ClientPlayerEntity: its game mode, inventory and connection.
package net.minecraft;

public final class class_746 {
    public final class_634 field_3944;
    private final class_1661 inventory = new class_1661();
    public boolean creative = true;

    public class_746(class_634 networkHandler) {
        field_3944 = networkHandler;
    }

    public boolean method_68878() {
        return creative;
    }

    public class_1799 method_6047() {
        return inventory.method_5438(inventory.selectedSlot);
    }

    public class_1661 method_31548() {
        return inventory;
    }
}

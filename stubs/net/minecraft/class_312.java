// Stand-in for Minecraft's Mouse: the wheel moves the selected hotbar slot (up: the slot to the left).
package net.minecraft;

public class class_312 {
    private final class_310 client;

    public class_312(class_310 client) {
        this.client = client;
    }

    public void method_1598(long window, double horizontal, double vertical) {
        class_1661 inventory = client.field_1724.method_31548();
        inventory.selectedSlot = Math.floorMod(
                inventory.selectedSlot - (int) Math.signum(vertical), class_1661.HOTBAR_SIZE);
    }
}

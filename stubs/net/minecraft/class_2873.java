// Stand-in for Minecraft's CreativeInventoryActionC2SPacket: a creative player puts a stack into a
// slot, numbered as in the full inventory (hotbar slot 0 is 36).
package net.minecraft;

public record class_2873(int slot, class_1799 stack) {
    @Override
    public String toString() {
        return "creative slot " + slot + " " + stack;
    }
}

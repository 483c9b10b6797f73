// Stand-in for Minecraft's ItemStack: an item and a count; air or a count of 0 is empty.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    @Override
    public String toString() {
        return class_7923.field_41178.method_10221(item) + " x" + count;
    }
}

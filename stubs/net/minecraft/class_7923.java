// Stand-in for Minecraft's Registries: only the item registry, holding air, stone, glass,
// terracotta, and each dye colour's wool, carpet, terracotta, glazed terracotta, concrete,
// concrete powder, stained glass and stained glass pane, all under "minecraft".
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_7923 {
    private class_7923() {}

    public static final ItemRegistry field_41178 = new ItemRegistry();

    /** Maps ids to items both ways; an id it lacks gives air. */
    public static final class ItemRegistry {
        private static final class_2960 AIR = class_2960.method_60655("minecraft", "air");
        private final Map<class_2960, class_1792> byId = new HashMap<>();
        private final Map<class_1792, class_2960> ids = new HashMap<>();

        private ItemRegistry() {
            List.of("air", "stone", "glass", "terracotta").forEach(this::register);
            for (String dye : "white orange magenta light_blue yellow lime pink gray light_gray cyan purple blue brown green red black".split(" ")) {
                for (String family : "wool carpet terracotta glazed_terracotta concrete concrete_powder stained_glass stained_glass_pane".split(" ")) {
                    register(dye + "_" + family);
                }
            }
        }

        private void register(String path) {
            class_1792 item = new class_1792();
            class_2960 id = class_2960.method_60655("minecraft", path);
            byId.put(id, item);
            ids.put(item, id);
        }

        public class_2960 method_10221(class_1792 item) {
            return ids.get(item);
        }

        public class_1792 method_63535(class_2960 id) {
            return byId.getOrDefault(id, byId.get(AIR));
        }
    }
}

// Stand-in for the game's Item and its Settings: registry key, max damage and repair tag.
package net.minecraft;

public class class_1792 {
    public final class_5321<class_1792> key;
    public final int maxDamage;
    public final class_6862<class_1792> repairTag;

    public class_1792(class_1793 settings) {
        key = settings.key;
        maxDamage = settings.maxDamage;
        repairTag = settings.repairTag;
    }

    @Override
    public String toString() {
        return key.value().toString();
    }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxDamage;
        private class_6862<class_1792> repairTag;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /**
         * Only the repair tag is set; the game also derives max damage from the piece and
         * durability.
         */
        public class_1793 method_66332(class_1741 material, class_8051 type) {
            repairTag = material.repairIngredient();
            return this;
        }

        /**
         * Only durability here; the game also sets the material's repair tag.
         */
        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            return method_7895(material.durability);
        }

        public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) {
            return method_7895(material.durability);
        }

        public class_1793 method_67190(class_9886 material, float attackDamage, float attackSpeed) {
            return method_7895(material.durability);
        }

        public class_1793 method_67192(class_9886 material, float attackDamage, float attackSpeed) {
            return method_7895(material.durability);
        }

        public class_1793 method_67193(class_9886 material, float attackDamage, float attackSpeed) {
            return method_7895(material.durability);
        }
    }
}

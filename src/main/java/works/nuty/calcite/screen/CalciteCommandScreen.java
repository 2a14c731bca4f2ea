package works.nuty.calcite.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1918;
import net.minecraft.class_2593;
import net.minecraft.class_2870;
import net.minecraft.class_463;

/**
 * The command-block screen that the mod opens in place of the game's. It saves the edited command
 * with the block's own type, conditional and auto settings.
 */
@Environment(EnvType.CLIENT)
public class CalciteCommandScreen extends class_463 {
    private final class_2593 blockEntity;

    public CalciteCommandScreen(class_2593 blockEntity) {
        this.blockEntity = blockEntity;
    }

    @Override
    public class_1918 method_2351() {
        return blockEntity.method_11040();
    }

    @Override
    protected void method_2352(class_1918 executor) {
        this.field_22787.method_1562().method_2883(new class_2870(blockEntity.method_11016(), this.field_2751.method_1882(),
                blockEntity.method_11039(), executor.method_8296(), blockEntity.method_11046(), blockEntity.method_11042()));
    }
}

/*
 * Takes over openCommandBlockScreen on class_746: the injection at its head opens a
 * CalciteCommandScreen for the given class_2593 through the shadowed class_310 field, then
 * cancels.
 */
package works.nuty.calcite.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2593;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import works.nuty.calcite.screen.CalciteCommandScreen;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class ClientPlayerEntityMixin {
    @Shadow @Final protected class_310 field_3937;

    @Inject(at = @At("HEAD"), method = "openCommandBlockScreen", cancellable = true)
    public void openCommandBlockScreenMixin(class_2593 commandBlock, CallbackInfo ci) {
        field_3937.method_1507(new CalciteCommandScreen(commandBlock));
        // Without the cancel the original method body would still run after the new screen is set.
        ci.cancel();
    }
}

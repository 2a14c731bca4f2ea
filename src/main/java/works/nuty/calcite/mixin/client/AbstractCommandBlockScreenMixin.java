/*
 * Client-only Mixin that gives class_463 a method_25422 which returns true only when the text in
 * the shadowed field_2751 equals the string from method_8289 on the object that method_2351
 * returns.
 */
package works.nuty.calcite.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1918;
import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_463;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Environment(EnvType.CLIENT)
@Mixin(class_463.class)
public abstract class AbstractCommandBlockScreenMixin extends class_437 {
    @Shadow protected class_342 field_2751;

    /**
     * Abstract because Mixin binds this shadow to the target class's own implementation.
     */
    @Shadow abstract class_1918 method_2351();

    protected AbstractCommandBlockScreenMixin(class_2561 title) {
        super(title);
    }

    // Escape closes the screen only while the edited command still matches the stored one
    public boolean method_25422() {
        // String.equals is exact and case-sensitive, so any edit, even an added trailing space,
        // makes this false.
        return method_2351().method_8289().equals(this.field_2751.method_1882());
    }
}

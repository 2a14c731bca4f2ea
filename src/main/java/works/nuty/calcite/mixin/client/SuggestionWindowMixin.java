/*
 * Extends the key handling of class_4717.class_464 by injecting at the head of its keyPressed.
 * Ctrl+N and Ctrl+P call method_2371 with 1 and -1 and clear field_2765; Enter or keypad Enter
 * calls method_2375 unless the chatScreenSized flag is set. Each handled key reports true and
 * cancels, so the original keyPressed never sees it.
 */
package works.nuty.calcite.mixin.client;

import com.mojang.brigadier.suggestion.Suggestion;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4717;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_4717.class_464.class)
public abstract class SuggestionWindowMixin {
    @Shadow boolean field_2765;
    @Shadow public abstract void method_2371(int offset);
    /**
     * Copied from the suggestor when the window is built, since keyPressed receives no reference
     * to it.
     */
    @Unique boolean chatScreenSized;

    @Shadow public abstract void method_2375();

    @Inject(at = @At("TAIL"), method = "<init>")
    public void init(class_4717 chatInputSuggestor, int x, int y, int width, List<Suggestion> suggestions, boolean narrateFirstSuggestion, CallbackInfo ci) {
        chatScreenSized = ((ChatInputSuggestorFields) chatInputSuggestor).getChatScreenSized();
    }

    /**
     * Ctrl is tested with a bitmask, so the shortcuts also fire while Shift or other modifiers are
     * held.
     */
    @Inject(at = @At("HEAD"), method = "keyPressed", cancellable = true)
    public void keyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        // ctrl + n
        if ((modifiers & GLFW.GLFW_MOD_CONTROL) > 0 && keyCode == GLFW.GLFW_KEY_N) {
            method_2371(1);
            field_2765 = false;
            cir.setReturnValue(true);
            cir.cancel();
        }

        // ctrl + p
        if ((modifiers & GLFW.GLFW_MOD_CONTROL) > 0 && keyCode == GLFW.GLFW_KEY_P) {
            method_2371(-1);
            field_2765 = false;
            cir.setReturnValue(true);
            cir.cancel();
        }

        // enter or keypad enter
        if (!chatScreenSized && (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER)) {
            method_2375();
            cir.setReturnValue(true);
            cir.cancel();
        }
    }
}

package com.selvanor.healthcrosshair.mixin;

import com.selvanor.healthcrosshair.HealthCrosshairConfig;

import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {
    /**
     * Runs at the end of the HUD render, so the readout draws on top of everything drawn earlier.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        
        // Draw nothing when there is no player, when the HUD is hidden, or when the
        // mod is disabled.
        if (client.field_1724 == null || client.field_1690.field_1842 || !HealthCrosshairConfig.INSTANCE.enabled()) {
            return;
        }

        float health = client.field_1724.method_6032();
        int displayNum;
        // Toggle between Health (20 HP) and Hearts (10)
        if (HealthCrosshairConfig.INSTANCE.displayMode() == HealthCrosshairConfig.DisplayMode.HP_20) {
            displayNum = Math.round(health);
        } else {
            // Halve before rounding: 7 HP gives 3.5, and Math.round makes that 4 hearts.
            displayNum = Math.round(health / 2.0F); 
        }

        // String separation allows different colors for number vs symbol
        String numberPart = String.valueOf(displayNum);
        String heartPart = "❤"; // Use the symbol directly

        // Calculations for centering
        int numWidth = client.field_1772.method_1727(numberPart);
        int gap = 2;
        int heartWidth = client.field_1772.method_1727(heartPart);
        int totalWidth = numWidth + gap + heartWidth;

        // Centers the number, gap and heart as one block; for example, 12+2+7=21 gives x = mid-10.
        // The readout sits 12 pixels below center.
        int x = context.method_51421() / 2 - totalWidth / 2;
        int y = context.method_51443() / 2 + 12;

        // Draw Number (White Translucent)
        context.method_25303(client.field_1772, numberPart, x, y, 0xB2FFFFFF);

        // Draw Heart Symbol (Red Translucent)
        context.method_25303(client.field_1772, heartPart, x + numWidth + gap, y, 0xB2FF5555);
    }
}

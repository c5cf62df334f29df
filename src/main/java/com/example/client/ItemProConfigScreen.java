/*
 * Builds a settings screen of six cycling buttons stacked in one centred column, plus a Done
 * button near the bottom edge, each bound to a field of the ItemProConfig instance fetched in the
 * constructor. Every button callback writes its new value straight into that instance and then
 * calls ItemProConfig.save(), so each change is stored the moment it is made and leaving the
 * screen never reverts it. Rendering draws a white title and a gray subtitle above the column
 * before the widgets, and closing passes the parent screen to field_22787.
 */
package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

/**
 * Configuration screen for ItemPro mod
 * 
 * This screen allows players to configure various ItemPro settings:
 * - Panel display options (enabled, position)
 * - Tooltip information visibility
 */
@Environment(EnvType.CLIENT)
public class ItemProConfigScreen extends class_437 {
    /**
     * Screen handed back through field_22787.method_1507 when this one closes; it is stored as
     * given and passed on unchanged.
     */
    private final class_437 parent;
    /**
     * Fetched once at construction; every widget reads its starting value from this object and
     * every callback mutates it directly before saving.
     */
    private final ItemProConfig config;
    
    public ItemProConfigScreen(class_437 parent) {
        super(class_2561.method_43470("ItemPro Configuration"));
        this.parent = parent;
        this.config = ItemProConfig.getInstance();
    }
    
    @Override
    protected void method_25426() {
        // Every widget is buttonWidth wide and starts at x = centerX - buttonWidth / 2, and row n
        // sits at y = startY + spacing * n, giving rows at 60, 85, 110, 135, 160 and 185. For a
        // width of 400, centerX is 200 and each button starts at x 100. A spacing of 25 leaves a
        // 5-pixel gap between 20-pixel buttons, and startY 60 clears the subtitle drawn at y 40.
        int centerX = this.field_22789 / 2;
        int startY = 60;
        int buttonWidth = 200;
        int buttonHeight = 20;
        int spacing = 25;
        
        // Panel enabled toggle
        this.method_37063(class_5676.method_32607(class_2561.method_43470("ON"), class_2561.method_43470("OFF"))
                .method_32619(config.panelEnabled)
                .method_32617(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight,
                        class_2561.method_43470("Panel Enabled"), (button, value) -> {
                    // The new value is written into the config before save() runs, so the saved
                    // state already includes this press.
                    config.panelEnabled = value;
                    ItemProConfig.save();
                }));
        
        // Panel position selector
        this.method_37063(class_5676.method_32606((ItemProConfig.PanelPosition pos) -> class_2561.method_43470(pos.name()))
                .method_32624(ItemProConfig.PanelPosition.values())
                .method_32619(config.panelPosition)
                .method_32617(centerX - buttonWidth / 2, startY + spacing, buttonWidth, buttonHeight,
                        class_2561.method_43470("Panel Position"), (button, value) -> {
                    // value is one of the PanelPosition constants the button cycles through, each
                    // shown by its enum name().
                    config.panelPosition = value;
                    ItemProConfig.save();
                }));
        
        // Show enchantments toggle
        this.method_37063(class_5676.method_32607(class_2561.method_43470("ON"), class_2561.method_43470("OFF"))
                .method_32619(config.showEnchantments)
                .method_32617(centerX - buttonWidth / 2, startY + spacing * 2, buttonWidth, buttonHeight,
                        class_2561.method_43470("Show Enchantments"), (button, value) -> {
                    config.showEnchantments = value;
                    ItemProConfig.save();
                }));
        
        // Show category toggle
        this.method_37063(class_5676.method_32607(class_2561.method_43470("ON"), class_2561.method_43470("OFF"))
                .method_32619(config.showCategory)
                .method_32617(centerX - buttonWidth / 2, startY + spacing * 3, buttonWidth, buttonHeight,
                        class_2561.method_43470("Show Category"), (button, value) -> {
                    config.showCategory = value;
                    ItemProConfig.save();
                }));
        
        // Show origin toggle
        this.method_37063(class_5676.method_32607(class_2561.method_43470("ON"), class_2561.method_43470("OFF"))
                .method_32619(config.showOrigin)
                .method_32617(centerX - buttonWidth / 2, startY + spacing * 4, buttonWidth, buttonHeight,
                        class_2561.method_43470("Show Origin"), (button, value) -> {
                    config.showOrigin = value;
                    ItemProConfig.save();
                }));
        
        // Show description toggle
        this.method_37063(class_5676.method_32607(class_2561.method_43470("ON"), class_2561.method_43470("OFF"))
                .method_32619(config.showDescription)
                .method_32617(centerX - buttonWidth / 2, startY + spacing * 5, buttonWidth, buttonHeight,
                        class_2561.method_43470("Show Description"), (button, value) -> {
                    config.showDescription = value;
                    ItemProConfig.save();
                }));
        
        // Done button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> this.method_25419())
                .method_46434(centerX - buttonWidth / 2, this.field_22790 - 30, buttonWidth, buttonHeight)
                .method_46431());
    }
    
    /**
     * The game has drawn the background before this; draws the text, then the widgets through super.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw title
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);
        
        // Draw subtitle
        class_2561 subtitle = class_2561.method_43470("Configure ItemPro panel and display options");
        // The title uses white text and the subtitle uses gray (0xFFAAAAAA), 20 pixels below it.
        context.method_27534(this.field_22793, subtitle, this.field_22789 / 2, 40, 0xFFAAAAAA);
        
        super.method_25394(context, mouseX, mouseY, delta);
    }
    
    @Override
    public void method_25419() {
        // Only when field_22787 is non-null is the parent passed on; otherwise this call does
        // nothing.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }
}

/*
 * Declares the mod's standalone items in ITEMS, several of them foods built with FoodProperties.
 * The same register also receives the block items added by SoulfulBlocks.registerBlock, so both
 * classes share it and it goes on the event bus once.
 */
package net.zenvelio.soulfulnether.item;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.item.type.AshenSnowballItem;
import net.zenvelio.soulfulnether.item.type.BoneWyrmLarvaItem;
import net.zenvelio.soulfulnether.item.type.FrostbittenPopsicleItem;
import net.zenvelio.soulfulnether.item.type.MarshmarrowStickItem;
import net.zenvelio.soulfulnether.item.type.SoulrootItem;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Items of the mod. The block items are added to ITEMS by SoulfulBlocks.
 */
public class SoulfulItems {
    /**
     * Shared with SoulfulBlocks, which adds entries to it while SoulfulBlocks initialises, before
     * init puts it on the bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "soulfulnether");

    public static final RegistryObject<Item> ASHEN_SNOWBALL = ITEMS.register("ashen_snowball",
            () -> new AshenSnowballItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> ROASTED_MARSHMARROW = ITEMS.register("roasted_marshmarrow",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
    public static final RegistryObject<Item> MARSHMARROW_STICK = ITEMS.register("marshmarrow_stick",
            () -> new MarshmarrowStickItem(new Item.Properties().m_41503_(25)));
    /**
     * Built from SOULROOTS.get() when the item registry event runs, after the blocks exist. Using
     * the seeds places that block. BlockTest expects the seeds to plant on Blocks.f_50136_ but not
     * on f_50134_, and the planted block's m_7397_ stack to be the seeds again.
     */
    public static final RegistryObject<Item> SOULROOT_SEEDS = ITEMS.register("soulroot_seeds",
            () -> new ItemNameBlockItem(SoulfulBlocks.SOULROOTS.get(), new Item.Properties()));
    public static final RegistryObject<Item> SOULROOT = ITEMS.register("soulroot",
            () -> new SoulrootItem(new Item.Properties()));
    public static final RegistryObject<Item> FROZEN_SOULROOT = ITEMS.register("frozen_soulroot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BONE_WYRM_LARVA = ITEMS.register("bone_wyrm_larva",
            () -> new BoneWyrmLarvaItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_())));
    public static final RegistryObject<Item> FROSTBITTEN_POPSICLE = ITEMS.register("frostbitten_popsicle",
            () -> new FrostbittenPopsicleItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.2F).m_38767_())));

    /**
     * The entries from SoulfulBlocks are included as long as that class is loaded before the item
     * registry event fires.
     */
    public static void init(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

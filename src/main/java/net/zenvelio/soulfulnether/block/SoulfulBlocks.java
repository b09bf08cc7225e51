/*
 * Declares every block of the mod in one deferred register and, through registerBlock, gives most
 * of them a block item of the same name in SoulfulItems.ITEMS. Each field is a RegistryObject
 * whose get() works only after the block registry event has run the suppliers. So a supplier that
 * needs another block either defers the read or relies on that block being registered earlier in
 * this class. Loading the class fills both registers. init then hands BLOCKS to the mod event bus,
 * and SoulfulItems.init must also run for the block items to exist.
 */
package net.zenvelio.soulfulnether.block;

import java.util.function.Supplier;

import net.zenvelio.soulfulnether.block.type.BaseGloomStemBlock;
import net.zenvelio.soulfulnether.block.type.BoneWyrmNestBlock;
import net.zenvelio.soulfulnether.block.type.FrightRootsBlock;
import net.zenvelio.soulfulnether.block.type.GloomCapBlock;
import net.zenvelio.soulfulnether.block.type.GloomFungusBlock;
import net.zenvelio.soulfulnether.block.type.GloomStemBlock;
import net.zenvelio.soulfulnether.block.type.GloomyAmberClumpBlock;
import net.zenvelio.soulfulnether.block.type.GloomyAmberVineBlock;
import net.zenvelio.soulfulnether.block.type.GloomyAmberVinesHeadBlock;
import net.zenvelio.soulfulnether.block.type.GloomyAmberVinesPlantBlock;
import net.zenvelio.soulfulnether.block.type.GloomyFiddleheadBlock;
import net.zenvelio.soulfulnether.block.type.LichossBlock;
import net.zenvelio.soulfulnether.block.type.LichossCarpetBlock;
import net.zenvelio.soulfulnether.block.type.MarshmarrowBlock;
import net.zenvelio.soulfulnether.block.type.MarshmarrowStackBlock;
import net.zenvelio.soulfulnether.block.type.PackedVolcanicIceBlock;
import net.zenvelio.soulfulnether.block.type.SoulrootsBlock;
import net.zenvelio.soulfulnether.block.type.StrippablePillarBlock;
import net.zenvelio.soulfulnether.block.type.TallGloomyFiddleheadBlock;
import net.zenvelio.soulfulnether.block.type.ToastingMarshmarrowBlock;
import net.zenvelio.soulfulnether.block.type.ToastingMarshmarrowStackBlock;
import net.zenvelio.soulfulnether.item.SoulfulItems;
import net.zenvelio.soulfulnether.sound.SoulfulSoundType;
import net.zenvelio.soulfulnether.worldgen.tree.GloomFungusTreeGrower;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoulfulBlocks {
    /**
     * The suppliers below run during the block registry event, in the order they are registered
     * here.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "soulfulnether");

    public static final RegistryObject<Block> FRIGHT_WART_BLOCK = registerBlock("fright_wart_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    /**
     * BlockTest expects these roots to be placeable on FRIGHT_WART_BLOCK and three vanilla bases,
     * but not on Blocks.f_49994_.
     */
    public static final RegistryObject<Block> FRIGHT_ROOTS = registerBlock("fright_roots",
            () -> new FrightRootsBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_()));
    /**
     * The stripped stem is read through a lambda because its field is declared further down and is
     * still null while this field initialises. The lambda reads it only when the block needs it,
     * after registration. BlockTest expects an axe to turn this block into STRIPPED_FRIGHT_STEM
     * with the same axis.
     */
    public static final RegistryObject<Block> FRIGHT_STEM = registerBlock("fright_stem",
            () -> new StrippablePillarBlock(BlockBehaviour.Properties.m_284310_(), () -> SoulfulBlocks.STRIPPED_FRIGHT_STEM.get()));
    public static final RegistryObject<Block> STRIPPED_FRIGHT_STEM = registerBlock("stripped_fright_stem",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * Each gloom fungus block gets its own GloomFungusTreeGrower, which picks one of the two gloom
     * fungus configured features when the fungus grows.
     */
    public static final RegistryObject<Block> GLOOM_FUNGUS = registerBlock("gloom_fungus",
            () -> new GloomFungusBlock(new GloomFungusTreeGrower(), BlockBehaviour.Properties.m_284310_().m_60910_()));
    /**
     * BlockTest expects a fall onto this cap to cost 5 health instead of 7 and to bounce the
     * player up, unless the player is sneaking.
     */
    public static final RegistryObject<Block> GLOOM_FUNGUS_CAP = registerBlock("gloom_fungus_cap",
            () -> new GloomCapBlock(BlockBehaviour.Properties.m_284310_().m_60918_(SoulfulSoundType.GLOOM_CAP)));
    // The stem lit by the fungus features gives light.
    public static final RegistryObject<Block> GLOOM_FUNGUS_STEM = registerBlock("gloom_fungus_stem",
            () -> new GloomStemBlock(BlockBehaviour.Properties.m_284310_().m_60953_(state -> state.m_61143_(BaseGloomStemBlock.LIT) ? 10 : 0)));
    public static final RegistryObject<Block> LICHOSS_BLOCK = registerBlock("lichoss_block",
            () -> new LichossBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> LICHOSS_CARPET = registerBlock("lichoss_carpet",
            () -> new LichossCarpetBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> GLOOMY_AMBER_VINE_BLOCK = registerBlock("gloomy_amber_vine_block",
            () -> new GloomyAmberVineBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> GLOOMY_AMBER_VINES = registerBlock("gloomy_amber_vines",
            () -> new GloomyAmberVinesHeadBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));
    // Grows from GLOOMY_AMBER_VINES, whose item it gives when picked, so it has no block item of its own.
    public static final RegistryObject<Block> GLOOMY_AMBER_VINES_PLANT = BLOCKS.register("gloomy_amber_vines_plant",
            () -> new GloomyAmberVinesPlantBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final RegistryObject<Block> GLOOMY_AMBER_CLUMP = registerBlock("gloomy_amber_clump",
            () -> new GloomyAmberClumpBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_()));
    public static final RegistryObject<Block> GLOOMY_FIDDLEHEAD = registerBlock("gloomy_fiddlehead",
            () -> new GloomyFiddleheadBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final RegistryObject<Block> TALL_GLOOMY_FIDDLEHEAD = registerBlock("tall_gloomy_fiddlehead",
            () -> new TallGloomyFiddleheadBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));
    // A toasting block turns into its toasted one, so the toasted one is registered first.
    public static final RegistryObject<Block> TOASTED_MARSHMARROW = registerBlock("toasted_marshmarrow",
            () -> new MarshmarrowBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * This supplier calls TOASTED_MARSHMARROW.get() when the block is built and keeps the block it
     * returns. That works only because the toasted block's supplier ran earlier in this register.
     * BlockTest expects a TOASTY raw block to become the toasted one, with its count, waterlogging
     * and TOASTY kept.
     */
    public static final RegistryObject<Block> MARSHMARROW = registerBlock("marshmarrow",
            () -> new ToastingMarshmarrowBlock(BlockBehaviour.Properties.m_284310_(), 0.5F, TOASTED_MARSHMARROW.get()));
    public static final RegistryObject<Block> TOASTED_MARSHMARROW_STACK = registerBlock("toasted_marshmarrow_stack",
            () -> new MarshmarrowStackBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * The same ordering rule as MARSHMARROW applies: TOASTED_MARSHMARROW_STACK is registered just
     * above, so its get() succeeds here.
     */
    public static final RegistryObject<Block> MARSHMARROW_STACK = registerBlock("marshmarrow_stack",
            () -> new ToastingMarshmarrowStackBlock(BlockBehaviour.Properties.m_284310_(), 0.2F, TOASTED_MARSHMARROW_STACK.get()));
    public static final RegistryObject<Block> PACKED_VOLCANIC_ICE = registerBlock("packed_volcanic_ice",
            () -> new PackedVolcanicIceBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));
    public static final RegistryObject<Block> SMOOTH_ASHEN_BASALT = registerBlock("smooth_ashen_basalt",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> BONE_WYRM_NEST = registerBlock("bone_wyrm_nest",
            () -> new BoneWyrmNestBlock(BlockBehaviour.Properties.m_284310_()));
    // Planted from SoulfulItems.SOULROOT_SEEDS, so it has no block item of its own.
    public static final RegistryObject<Block> SOULROOTS = BLOCKS.register("soulroots",
            () -> new SoulrootsBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));

    /**
     * Registers the block, then a plain BlockItem under the same name. The item supplier calls
     * registered.get() only when the item registry event runs, which Forge fires after the block
     * event, so the item wraps the registered block. Only the block handle is returned, so callers
     * reach the item through the block, as BlockTest does with m_5456_.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> registered = BLOCKS.register(name, block);
        SoulfulItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    /**
     * Must receive the mod event bus before the registry events fire; the mod's constructor does
     * this.
     */
    public static void init(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}

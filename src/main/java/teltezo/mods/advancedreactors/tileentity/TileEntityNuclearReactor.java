/*
 * Simulates a multiblock nuclear reactor whose component grid grows with adjacent chamber blocks,
 * and feeds the resulting energy and heat to the world. The block's metadata picks a base grid
 * size and base heat capacity, and each neighbouring TileEntityReactorChamber adds a row, a column
 * or bonus heat. The world is stored in field_70331_k and the position in field_70329_l,
 * field_70330_m and field_70327_n. Each update call on the server passes the current output on
 * through the reactor and its chambers, and every twentieth call runs a simulation step:
 * components process their slots, heat effects or an explosion follow, and output and heat are
 * pushed to clients. Clients only mirror heat, output and grid size, and use output to start or
 * stop a looping sound.
 */
package teltezo.mods.advancedreactors.tileentity;

import ic2.api.network.NetworkHelper;
import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;
import ic2.api.tile.IWrenchable;

import java.util.List;
import java.util.Random;
import java.util.logging.Level;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

import teltezo.mods.advancedreactors.AdvancedReactors;
import teltezo.mods.advancedreactors.blocks.BlockReactor;

/**
 * TileEntity for Nuclear Reactors
 */
public abstract class TileEntityNuclearReactor extends TileEntityGenerator implements IInventory, IReactor,
        IWrenchable {
    /**
     * shared random number generator
     */
    private static Random randomizer = new Random();

    /**
     * The four horizontal neighbours; each chamber found in one of them widens the active grid by
     * one column.
     */
    private static ForgeDirection horizDirections[] = { ForgeDirection.NORTH, ForgeDirection.EAST,
            ForgeDirection.SOUTH, ForgeDirection.WEST };

    /**
     * The two vertical neighbours; each chamber found above or below adds one row to the active
     * grid.
     */
    private static ForgeDirection vertDirections[] = { ForgeDirection.UP, ForgeDirection.DOWN };

    /**
     * Energy produced in the last simulation step, summed by components through addOutput and
     * reset to 0 before every step; it is a short, so added values are truncated into it.
     */
    private short output = 0;

    /**
     * Call counter; a simulation step runs only when it is a multiple of getTickRate(), and its
     * random start keeps reactors from all stepping on the same call.
     */
    private int updateTicker;

    /**
     * Accumulated heat, changed by components through setHeat and addHeat; it is saved, sent to
     * clients and compared with maxHeat to drive heat effects.
     */
    private int heat = 0;

    /**
     * Base heat capacity of the block tier plus every adjacent chamber's bonus; it keeps its
     * default until reCalcReactorMaxHeat runs with a world present.
     */
    private int maxHeat;

    /**
     * Flat slot array sized for the largest possible grid, laid out row by row with MAX_COLUMNS as
     * stride; only the top-left rows by columns part is active.
     */
    private ItemStack[] inventory;

    /**
     * Active grid height; a value of 0 marks it as not yet computed and is repaired on the next
     * update call.
     */
    private short rows;

    private short columns;

    /**
     * Heat effect modifier, reset to 1.0 before each simulation step so components can change it;
     * it scales radiation damage and the final explosion power.
     */
    private float destructivePower;

    /**
     * Id of the looping sound on the client; the empty string means no sound is playing.
     */
    private String mySoundId = "";

    /**
     * Base grid height for block metadata 0, 1 and 2, so the metadata must stay within 0 to 2.
     */
    public static final short[] DEFAULT_ROWS = new short[] { 3, 4, 5 };

    public static final short[] DEFAULT_COLUMNS = new short[] { 3, 4, 5 };

    /**
     * 5 + 2 = 7 rows: the largest base height plus one row for each of the two vertical chambers.
     */
    public static final short MAX_ROWS = (short) (DEFAULT_ROWS[2] + 2);

    /**
     * 5 + 6 = 11 columns; this is also the row stride used for every slot index.
     */
    public static final short MAX_COLUMNS = (short) (DEFAULT_COLUMNS[2] + 6);

    /**
     * Heat effects pick a block offset by -3 to +3 on each axis, a 7-block cube centred on the
     * reactor.
     */
    public static final int HEAT_EFFECT_RANGE = 7;

    public TileEntityNuclearReactor() {
        // 7 * 11 = 77 slots, allocated for the largest grid so resizing never moves stacks.
        inventory = new ItemStack[MAX_ROWS * MAX_COLUMNS];

        updateTicker = randomizer.nextInt(getTickRate());
        reCalcReactorMaxHeat();
        // Names registered here are the fields sent to clients by
        // NetworkHelper.updateTileEntityField and reported back through onNetworkUpdate.
        networkedFields.add("heat");
        networkedFields.add("output");
        networkedFields.add("rows");
        networkedFields.add("columns");
    }

    @Override
    public void func_70313_j() {
        // Stops a still-running reactor sound before the superclass call, so a removed reactor
        // does not keep playing.
        if (mySoundId != "") {
            AdvancedReactors.proxy.stopSound(mySoundId);
        }
        super.func_70313_j();
    }

    public short getReactorInvWidth() {
        return columns;
    }

    public short getReactorInvHeight() {
        return rows;
    }

    /**
     * Active slot count, for example 4 rows by 5 columns gives 20.
     */
    public short getReactorSize() {
        return (short) (rows * columns);
    }

    /**
     * Starts from the base height for the block metadata and adds one per chamber directly above
     * or below; for example metadata 1 (4 rows) with one chamber below gives 5.
     */
    public short reCalcReactorInvHeight() {
        int meta = 0;
        if (field_70331_k != null) {
            meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        }
        short r = DEFAULT_ROWS[meta];
        if (field_70331_k == null) { // no world yet, so no chambers to count
            return r;
        }
        for (ForgeDirection direction : vertDirections) {
            // get neighbour in current direction
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            // is neighbour a chamber?
            TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY, chamberZ);
            if (target != null && target instanceof TileEntityReactorChamber) {
                r++;
            }
        }

        return r;
    }

    /**
     * Same as the height calculation but over the four horizontal neighbours; metadata 0 (3
     * columns) with chambers east and west gives 5.
     */
    private short reCalcReactorInvWidth() {
        int meta = 0;
        if (field_70331_k != null) {
            meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        }
        short c = DEFAULT_COLUMNS[meta];
        if (field_70331_k == null) { // no world yet, so no chambers to count
            return c;
        }
        for (ForgeDirection direction : horizDirections) {
            // get neighbour in current direction
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            // is neighbour a chamber?
            TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY, chamberZ);
            if (target != null && target instanceof TileEntityReactorChamber) {
                c++;
            }
        }

        return c;
    }

    /**
     * Stores and returns the tier's base heat plus each chamber's getReactorBonusHeat over all six
     * neighbours; without a world it returns 10000 and leaves maxHeat unchanged.
     */
    public int reCalcReactorMaxHeat() {
        if (field_70331_k == null) {
            // no world yet: use a default value
            return 10000;
        }
        int meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        maxHeat = BlockReactor.maxHeat[meta];

        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            // get neighbour in current direction
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            // is neighbour a chamber?
            TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY, chamberZ);
            if (target != null && target instanceof TileEntityReactorChamber) {
                // yes, get additional heat capacity
                maxHeat += ((TileEntityReactorChamber) target).getReactorBonusHeat();
            }
        }
        return maxHeat;
    }

    public ItemStack getReactorComponentAt(int x, int y) {
        // Bounds use the active grid, so slots outside the current rows and columns read as empty
        // even if they still hold a stack.
        if (x < 0 || x >= columns || y < 0 || y >= rows) {
            return null;
        }
        // Row-major index with stride 11, for example x 2, y 1 gives slot 2 + 1 * 11 = 13.
        return inventory[x + y * MAX_COLUMNS];
    }

    public void onChamberRemoved(World world, int x, int y, int z) {

        // Dimensions must be recalculated first so the loop below knows which slots now fall
        // outside the shrunken grid.
        reCalcReactorMaxHeat();
        rows = reCalcReactorInvHeight();
        columns = reCalcReactorInvWidth();

        // force re-render of reactor block
        field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);

        // Each drop offset becomes random * 0.8 + 0.1, so items land between 0.1 and 0.9 inside
        // the block at the given coordinates.
        float scatter = 0.8f;
        for (int invY = 0; invY < MAX_ROWS; invY++) {
            for (int invX = 0; invX < MAX_COLUMNS; invX++) {
                // check, if current part is outside the valid area
                if (invY >= rows || invX >= columns) {
                    ItemStack item = getItemAtGridCoord(invX, invY);
                    if (item != null && item.field_77994_a > 0) {
                        // drop items
                        float rx = randomizer.nextFloat() * scatter + (1.0F - scatter) / 2.0F;
                        float ry = randomizer.nextFloat() * scatter + (1.0F - scatter) / 2.0F;
                        float rz = randomizer.nextFloat() * scatter + (1.0F - scatter) / 2.0F;

                        EntityItem entityItem = new EntityItem(world, x + rx, y + ry, z + rz, new ItemStack(item.field_77993_c, item.field_77994_a, item.func_77960_j()));

                        if (item.func_77942_o()) {
                            entityItem.func_92059_d().func_77982_d((NBTTagCompound) item.func_77978_p().func_74737_b());
                        }

                        // Small random horizontal speed and an upward push of about 0.2 make the
                        // drops pop out of the block.
                        float factor = 0.05f;
                        entityItem.field_70159_w = randomizer.nextGaussian() * factor;
                        entityItem.field_70181_x = randomizer.nextGaussian() * factor + 0.2f;
                        entityItem.field_70179_y = randomizer.nextGaussian() * factor;
                        world.func_72838_d(entityItem);
                        // The old stack is emptied and the slot cleared so the same items cannot
                        // be dropped or used again.
                        item.field_77994_a = 0;
                        setItemAtGridCoord(invX, invY, null);
                    }
                }
            }
        }
    }

    /**
     * Send energy to adjoining TE's
     */
    public int sendEnergyToChambers(int send) {
        // The reactor first offers the energy itself, then each sendEnergy result is passed on to
        // the next adjacent chamber in turn, and the value from the last call is returned.
        send = sendEnergy(send);
        // get all adjoining chambers
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            // get neighbour in current direction
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            // is neighbour a chamber?
            TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY, chamberZ);
            if (target != null && target instanceof TileEntityReactorChamber) {
                send = ((TileEntityReactorChamber) target).sendEnergy(send);
            }
        }
        return send;
    }

    @Override
    public void func_70307_a(NBTTagCompound tagCompound) {
        super.func_70307_a(tagCompound);
        // Saved reactor state is read after the superclass has loaded its own fields.
        readCustomNBT(tagCompound);
    }

    /**
     * Shared by world loading and onDataPacket, so it must cope with a compound holding only heat,
     * output, rows and columns.
     */
    private void readCustomNBT(NBTTagCompound tagCompound) {

        heat = tagCompound.func_74762_e("heat");
        output = tagCompound.func_74765_d("output");
        rows = tagCompound.func_74765_d("rows");
        columns = tagCompound.func_74765_d("columns");

        NBTTagList tagList = tagCompound.func_74761_m("Items");
        for (int i = 0; i < tagList.func_74745_c(); i++) {
            NBTTagCompound tag = (NBTTagCompound) tagList.func_74743_b(i);
            byte slot = tag.func_74771_c("Slot");
            // Slots outside the array are skipped; saved slot indices fit a byte because the
            // inventory has only 77 slots.
            if (slot >= 0 && slot < inventory.length) {
                inventory[slot] = ItemStack.func_77949_a(tag);
            }
        }
        // Max heat is not saved but rebuilt from the block metadata and current neighbours.
        reCalcReactorMaxHeat();
    }

    @Override
    public void func_70310_b(NBTTagCompound tagCompound) {
        super.func_70310_b(tagCompound);
        writeCustomNBT(tagCompound);
    }

    /**
     * Writes only non-empty slots, each tagged with its index so readCustomNBT can put it back in
     * place.
     */
    private void writeCustomNBT(NBTTagCompound tagCompound) {

        tagCompound.func_74768_a("heat", heat);
        tagCompound.func_74777_a("output", output);
        tagCompound.func_74777_a("rows", rows);
        tagCompound.func_74777_a("columns", columns);

        NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < inventory.length; i++) {
            ItemStack stack = inventory[i];
            if (stack != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        tagCompound.func_74782_a("Items", itemList);
    }

    @Override
    public void func_70316_g() {
        super.func_70316_g();
        // Rows and columns of 0 mean they were never computed or read, so both are rebuilt from
        // the world here.
        if (columns == 0 || rows == 0) { // fix wrong values for columns and
                                         // rows
            rows = reCalcReactorInvHeight();
            columns = reCalcReactorInvWidth();
        }
        // A client's copy holds no stacks and only shows the output, heat and state the server
        // sends it.
        if (field_70331_k.field_72995_K) {
            return;
        }
        // Energy goes out on every server call, so one step's output keeps flowing for all 20
        // calls until the next step resets it.
        sendEnergyToChambers(output);

        // For example a ticker starting at 7 skips calls until it reaches 20, then simulates once
        // every 20 calls.
        if (updateTicker++ % getTickRate() != 0) {
            return;
        }
        // With the surroundings not loaded the reactor produces nothing but still sends its output
        // and heat below.
        if (!field_70331_k.func_72873_a(field_70329_l, field_70330_m, field_70327_n, 2)) {
            // area not loaded
            output = 0;
        } else {
            // area loaded
            output = 0;
            // The modifier is reset before components run so that only this step's components can
            // change it.
            destructivePower = 1.0f;
            // Max heat is recalculated each step so chambers added or removed since the last step
            // count at once.
            maxHeat = reCalcReactorMaxHeat();
            processChambers();
            // A true result means the reactor exploded, which ends the tick here, skipping
            // setActive, the dirty mark and both field updates.
            if (calculateHeatEffects()) {
                return;
            }
            // The active flag set here is the one processChambers reads in the next step.
            setActive(output > 0);
            func_70296_d();
        }
        NetworkHelper.updateTileEntityField(this, "output");
        NetworkHelper.updateTileEntityField(this, "heat");
    }

    /**
     * Calculates the effect of heat to the reactor
     * 
     * @return whether the reactor exploded
     */
    public boolean calculateHeatEffects() {

        // Below 2500 heat nothing happens whatever the ratio; with max heat 10000 that is a ratio
        // of 0.25.
        if (heat < 2500 || field_70331_k.field_72995_K) {
            return false;
            // not hot enough for something to happen || client-side
        }

        // When the configured maximum explosion power is 0 or less, all heat effects are skipped,
        // not just the explosion.
        if (AdvancedReactors.explosionPowerReactorMax <= 0.0f) {
            // explosions disabled
            return false;
        }

        // For example 7500 heat out of 10000 gives 0.75, which is enough for entity damage below.
        float power = getHeatRatio();

        // case EXPLODE (more than 100% heat)
        if (power >= 1.0f) {
            explode();
            return true; // nothing else to do anymore
        }

        // case radiation damage and fire on nearby entities (at least 70% heat)
        if (power >= 0.7f) {
            @SuppressWarnings("unchecked")
            List<Entity> entities = field_70331_k.func_72872_a(EntityLiving.class, AxisAlignedBB.func_72330_a(field_70329_l - 3, field_70330_m - 3, field_70327_n - 3, field_70329_l + 4, field_70330_m + 4, field_70327_n + 4));
            for (int l = 0; l < entities.size(); l++) {
                Entity ent = entities.get(l);
                // Damage is a random 0 to 3 scaled by the heat effect modifier and truncated to an
                // int.
                ent.func_70097_a(AdvancedReactors.radiation, (int) (field_70331_k.field_73012_v.nextInt(4) * destructivePower));
                // Burn time grows with heat: a ratio of 0.75 gives (int) 1.5 = 1, and 0.95 gives
                // (int) 3.5 = 3.
                ent.func_70015_d((int) (10.0f * (power - 0.6f)));
            }

        }

        // Each simulation step changes at most one random block; a null coordinate means the
        // reactor's own position was picked and nothing happens.
        ChunkCoordinates coord = getRandomCoordInHeatEffectRange();
        if (coord != null) {
            int id = field_70331_k.func_72798_a(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c);
            // Block id 0 means empty space, which only gets fire above a ratio of 0.5.
            if (id == 0) {
                // empty space: random fire
                if (power > 0.5f) {
                    field_70331_k.func_72832_d(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c, Block.field_72067_ar.field_71990_ca, 0, 7);
                }

            } else if (id == Block.field_71978_w.field_71990_ca) {
                // Above a ratio of 0.85 this block is replaced one time in four.
                if (power > 0.85f && field_70331_k.field_73012_v.nextInt(4) == 0) {
                    field_70331_k.func_72832_d(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c, Block.field_71981_t.field_71990_ca, 0, 7);
                }
            } else if (id == Block.field_71939_E.field_71990_ca) {
                // Above a ratio of 0.6 this block turns into the block handled by the next branch.
                if (power > 0.6f) {
                    field_70331_k.func_72832_d(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c, Block.field_71946_M.field_71990_ca, 0, 7);
                }
            } else if (id == Block.field_71946_M.field_71990_ca) {
                // melts into lava or disappears
                if (power > 0.4f) {
                    // One time in three the block becomes lava with metadata 15; otherwise it is
                    // removed.
                    if (field_70331_k.field_73012_v.nextInt(3) == 0) {
                        field_70331_k.func_72832_d(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c, Block.field_71944_C.field_71990_ca, 15, 7);
                    } else {
                        field_70331_k.func_72832_d(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c, 0, 0, 7);
                    }
                }

            } else {
                // Other blocks are handled by their material in four groups: rarely melted to lava
                // above 0.85, removed above 0.3, set on fire above 0.5, or swapped for another
                // block above 0.3.
                Material mat = Block.field_71973_m[id].field_72018_cp;
                if (mat == Material.field_76246_e
                        || mat == Material.field_76256_h || mat == Material.field_76248_c
                        || mat == Material.field_76267_y) {
                    // rarely melts into lava
                    if (power > 0.85f && field_70331_k.field_73012_v.nextInt(4) == 0) {
                        field_70331_k.func_72832_d(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c, Block.field_71944_C.field_71990_ca, 10, 7);
                    }
                } else if (mat == Material.field_76244_g
                        || mat == Material.field_76260_u
                        || mat == Material.field_76259_v
                        || mat == Material.field_76258_w) {
                    // block is removed
                    if (power > 0.3f) {
                        field_70331_k.func_72832_d(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c, 0, 0, 7);
                    }
                } else if (mat == Material.field_76245_d
                        || mat == Material.field_76257_i
                        || mat == Material.field_76253_m
                        || mat == Material.field_76254_j
                        || mat == Material.field_76268_x) {
                    // block catches fire
                    if (power > 0.5f) {
                        field_70331_k.func_72832_d(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c, Block.field_72067_ar.field_71990_ca, 0, 7);
                    }
                } else if (mat == Material.field_76247_b) {
                    if (power > 0.3f) {
                        field_70331_k.func_72832_d(coord.field_71574_a, coord.field_71572_b, coord.field_71573_c, Block.field_71979_v.field_71990_ca, 0, 7);
                    }

                }
            }
        }

        return false;
    }

    /**
     * Determines a random coordinate in the Heat Effect Range around the
     * reactor.
     * 
     * @return the coordinate, or null if it is the reactor's own position
     */
    public ChunkCoordinates getRandomCoordInHeatEffectRange() {
        // Each axis works out to position + nextInt(7) - 3, for example x 10 with a roll of 0
        // gives 10.5 + 0 - 3.5 = 7, so offsets run from -3 to +3.
        ChunkCoordinates c = new ChunkCoordinates((int) ((field_70329_l + 0.5f)
                + field_70331_k.field_73012_v.nextInt(HEAT_EFFECT_RANGE) - (HEAT_EFFECT_RANGE / 2.0)), (int) ((field_70330_m + 0.5f)
                + field_70331_k.field_73012_v.nextInt(HEAT_EFFECT_RANGE) - (HEAT_EFFECT_RANGE / 2.0)), (int) ((field_70327_n + 0.5f)
                + field_70331_k.field_73012_v.nextInt(HEAT_EFFECT_RANGE) - (HEAT_EFFECT_RANGE / 2.0)));
        // All three offsets are 0 in 1 of 343 picks; that case returns null so heat never alters
        // the reactor block itself.
        if (c.field_71574_a == field_70329_l && c.field_71572_b == field_70330_m && c.field_71573_c == field_70327_n) {
            return null;
        }
        return c;
    }

    /**
     * Lets every IReactorComponent in the active grid work on the reactor, in row order from
     * top-left, and then, only while the reactor is active, lets each adjacent chamber run its own
     * processChamber.
     */
    public void processChambers() {
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                ItemStack component = getItemAtGridCoord(x, y);
                if (component != null && component.func_77973_b() instanceof IReactorComponent) {
                    IReactorComponent comp = (IReactorComponent) component.func_77973_b();
                    comp.processChamber(this, component, x, y);
                }
            }
        }
        // let reactor chambers handle proccessing now:
        // get all adjoining chambers
        if (active) {
            // The active flag still holds the result of the previous step, because this step's
            // setActive runs after processChambers.
            for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
                // get neighbour in current direction
                int chamberX = field_70329_l + direction.offsetX;
                int chamberY = field_70330_m + direction.offsetY;
                int chamberZ = field_70327_n + direction.offsetZ;
                // is neighbour a chamber?
                TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY, chamberZ);
                if (target != null && target instanceof TileEntityReactorChamber) {
                    ((TileEntityReactorChamber) target).processChamber(this);
                }
            }

        }

    }

    public void setItemAtGridCoord(int x, int y, ItemStack stack) {
        // Writes are checked against the full 7 by 11 grid, not the active area, so slots outside
        // the current size can still be filled.
        if (x >= 0 && x < MAX_COLUMNS && y >= 0 && y < MAX_ROWS) {
            func_70299_a(x + y * MAX_COLUMNS, stack);
        }
    }

    /**
     * Reads here also use the full grid, which lets onChamberRemoved reach slots that are no
     * longer active.
     */
    public ItemStack getItemAtGridCoord(int x, int y) {
        if (x >= 0 && x < MAX_COLUMNS && y >= 0 && y < MAX_ROWS) {
            return func_70301_a(x + y * MAX_COLUMNS);
        }
        return null;
    }

    // /////
    // Implementation of IInventory interface
    @Override
    public int func_70302_i_() {
        // Always the full 77 slots, regardless of how many are active.
        return inventory.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        if (index >= 0 && index < inventory.length) {
            return inventory[index];
        }
        return null;
    }

    /**
     * Stores the stack without a bounds check on the index and clamps its size field to the 64
     * limit in place, changing the caller's stack.
     */
    @Override
    public void func_70299_a(int index, ItemStack itemStack) {
        inventory[index] = itemStack;

        if (itemStack == null) {
            return;
        }
        int sizeLimit = func_70297_j_();
        if (itemStack.field_77994_a > sizeLimit) {
            itemStack.field_77994_a = sizeLimit;
        }
    }

    /**
     * Takes up to amount items from a slot: if the stack holds no more than that, the whole stack
     * is removed and returned; otherwise a part of that size is split off.
     */
    @Override
    public ItemStack func_70298_a(int index, int amount) {
        ItemStack stack = func_70301_a(index);
        if (stack != null) {
            if (stack.field_77994_a <= amount) {
                // return all items
                func_70299_a(index, null);
            } else {
                stack = stack.func_77979_a(amount);
                if (stack.field_77994_a == 0) {
                    // if nothing left, set empty stack
                    func_70299_a(index, null);
                }
            }
        }
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        // Returns the slot's stack and empties the slot.
        ItemStack stack = func_70301_a(index);
        if (stack != null) {
            func_70299_a(index, null);
        }
        return stack;
    }

    @Override
    public String func_70303_b() {
        return "teltezo.nuclearreactor";
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // A player may use the inventory only while this is still the tile entity at its position
        // and the player is closer than 8 blocks (squared distance under 64).
        return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) == this && player.func_70092_e(field_70329_l + 0.5D, field_70330_m + 0.5D, field_70327_n + 0.5D) < 64.0D;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public ChunkCoordinates getPosition() {
        return new ChunkCoordinates(field_70329_l, field_70330_m, field_70327_n);
    }

    @Override
    public World getWorld() {
        return field_70331_k;
    }

    @Override
    public int getHeat() {
        return heat;
    }

    @Override
    public void setHeat(int heat) {
        this.heat = heat;
    }

    @Override
    public int addHeat(int amount) {
        heat += amount;
        return heat;
    }

    @Override
    public int getMaxHeat() {
        return maxHeat;
    }

    /**
     * Ratio of heat to capacity, for example 5000 / 10000 = 0.5; a value of 1.0 or more makes
     * calculateHeatEffects explode the reactor.
     */
    public float getHeatRatio() {
        return (float) heat / maxHeat;
    }

    @Override
    public void setMaxHeat(int newMaxHeat) {
        maxHeat = newMaxHeat;
    }

    @Override
    public float getHeatEffectModifier() {
        return destructivePower;
    }

    @Override
    public void setHeatEffectModifier(float newHEM) {
        destructivePower = newHEM;
    }

    @Override
    public int getOutput() {
        return output;
    }

    /**
     * The sum is truncated into the short field, so output 5 plus 2.7 stores 7 and returns 7.0.
     */
    @Override
    public float addOutput(float energy) {
        output += energy;
        return output;
    }

    @Override
    public int addOutput(int energy) {
        output += energy;
        return output;
    }

    @Override
    @Deprecated
    public int getPulsePower() {
        // Always 1, no matter which components are present.
        return 1;
    }

    @Override
    public ItemStack getItemAt(int x, int y) {
        // Components read through active-grid bounds but, through setItemAt, write with full-grid
        // bounds.
        return getReactorComponentAt(x, y);
    }

    @Override
    public void setItemAt(int x, int y, ItemStack item) {
        setItemAtGridCoord(x, y, item);
    }

    /**
     * Builds explosion strength from a base of 10 and the tier's scale: a component result
     * strictly between 0 and 1 multiplies the scale and any other value is added to the power;
     * chambers then multiply the scale. For example two components returning 4 with scale 1 and
     * modifier 1 give (10 + 8) * 1 = 18, capped at the configured maximum.
     */
    @Override
    public void explode() {
        float explosionPower = 10.0f;
        int meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);

        float explosionScale = BlockReactor.explosionScale[meta];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                ItemStack stack = getItemAtGridCoord(x, y);

                if (stack != null && (stack.func_77973_b() instanceof IReactorComponent)) {
                    IReactorComponent comp = (IReactorComponent) stack.func_77973_b();

                    float power = comp.influenceExplosion(this, stack);

                    if (power > 0.0F && power < 1.0F) {
                        explosionScale *= power;
                    } else {
                        explosionPower += power;
                    }
                }

                // Every active slot is cleared, component or not, so nothing is left to drop after
                // the blast.
                setItemAtGridCoord(x, y, null);
            }

        }

        // get info from adjoining Chambers
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            // get neighbour in current direction
            int chamberX = field_70329_l + direction.offsetX;
            int chamberY = field_70330_m + direction.offsetY;
            int chamberZ = field_70327_n + direction.offsetZ;
            // is neighbour a chamber?
            TileEntity target = field_70331_k.func_72796_p(chamberX, chamberY, chamberZ);
            if (target != null && target instanceof TileEntityReactorChamber) {
                explosionScale *= ((TileEntityReactorChamber) target).influenceExplosion();
            }
        }

        explosionPower *= destructivePower * explosionScale;

        if (explosionPower > AdvancedReactors.explosionPowerReactorMax) {
            explosionPower = AdvancedReactors.explosionPowerReactorMax;
        }

        AdvancedReactors.logger.log(Level.INFO, "Advanced Reactor at (" + field_70329_l + "," + field_70330_m + "," + field_70327_n + ")[dim "+field_70331_k.field_73011_w.field_76574_g+"] exploded (explosion power " + explosionPower + ")");
        // The reactor block is set to id 0 before the explosion is triggered.
        field_70331_k.func_72832_d(field_70329_l, field_70330_m, field_70327_n, 0, 0, 7);

        AdvancedReactors.explodeReactor(this, explosionPower);
    }

    @Override
    public int getTickRate() {
        // Twenty update calls pass between simulation steps.
        return 20;
    }

    @Override
    public boolean produceEnergy() {
        // Both the world check at the reactor's position and a non-zero energyGeneratorNuclear are
        // required.
        return field_70331_k.func_72864_z(field_70329_l, field_70330_m, field_70327_n) && AdvancedReactors.energyGeneratorNuclear != 0;
    }

    @Override
    public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
        // The wrench cannot turn the reactor, and getFacing always reports 0.
        return false;
    }

    @Override
    public short getFacing() {
        return 0;
    }

    @Override
    public void setFacing(short facing) {
    }

    @Override
    public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
        return true;
    }

    @Override
    public float getWrenchDropRate() {
        // Wrench removal yields the drop with a rate of 0.8.
        return 0.8F;
    }

    @Override
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {

        int meta = field_70331_k.func_72805_g(field_70329_l, field_70330_m, field_70327_n);
        // The dropped block keeps the reactor's metadata, so its tier survives being moved.
        return new ItemStack(AdvancedReactors.blockReactor, 1, meta);
    }

    @Override
    public void onNetworkUpdate(String field) {
        // Only an output update changes the sound: it starts looping when output turns positive
        // with no sound playing and stops once output is back to 0.
        if (field.equals("output")) {
            if (output > 0 && mySoundId == "") {
                mySoundId = AdvancedReactors.proxy.playSound(field_70329_l, field_70330_m, field_70327_n, "Reactor", 1.0F, true);
            } else if (output == 0 && mySoundId != "") {
                AdvancedReactors.proxy.stopSound(mySoundId);
                mySoundId = "";
            }
        }
        super.onNetworkUpdate(field);
    }

    // From tile entity interface
    public Packet func_70319_e() {
        // The description packet carries only heat, output, columns and rows, so clients never
        // receive the slots.
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("heat", heat);
        nbt.func_74777_a("output", output);
        nbt.func_74777_a("columns", columns);
        nbt.func_74777_a("rows", rows);
        return new Packet132TileEntityData(field_70329_l, field_70330_m, field_70327_n, 1, nbt);
    }

    @Override
    public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt) {
        NBTTagCompound nbt = pkt.field_73331_e;
        // Uses the same reader as world loading, which also rebuilds max heat from the client's
        // view of the neighbours.
        readCustomNBT(nbt);
    }

    @Override
    public boolean func_94042_c() {
        return false;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Returns false for every slot and stack.
        return false;
    }

}

/*
 * Makes right-clicking a fully grown crop with this hoe harvest and replant it in one step, and
 * leaves every other use to the normal hoe. m_6225_ finds the crop's age property and compares it
 * with the crop's maximum. On the server it then drops the loot, resets the age to 0 and damages
 * the tool.
 */
package com.beldator.end_stone_tools_65fcf33f.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class EndStoneHoeItem extends HoeItem {

    public EndStoneHoeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();

        if (state.m_60734_() instanceof CropBlock crop) {
            // Find the age property on this crop
            IntegerProperty ageProp = null;
            // The first matching age property wins, checked in this fixed order; a crop with none
            // of them is never harvested here.
            if (state.m_61138_(BlockStateProperties.f_61409_)) {
                ageProp = BlockStateProperties.f_61409_;
            } else if (state.m_61138_(BlockStateProperties.f_61407_)) {
                ageProp = BlockStateProperties.f_61407_;
            } else if (state.m_61138_(BlockStateProperties.f_61408_)) {
                ageProp = BlockStateProperties.f_61408_;
            } else if (state.m_61138_(CropBlock.f_52244_)) {
                ageProp = CropBlock.f_52244_;
            }

            // Mature means the age is at least the crop's maximum. For an age running 0 to 7 with
            // a maximum of 7, age 7 harvests and age 6 falls through to tilling.
            if (ageProp != null && state.m_61143_(ageProp) >= crop.m_7419_()) {
                // Only the server changes blocks and drops loot; the client skips straight to the
                // return.
                if (!level.f_46443_ && level instanceof ServerLevel) {
                    // Drop the crop's loot
                    Block.m_49881_(state, level, pos, null, player, stack);
                    // Replant at age 0
                    BlockState replanted = state.m_61124_(ageProp, 0);
                    // The replanted state keeps every property except age.
                    level.m_7731_(pos, replanted, 3);
                    // Damage tool
                    stack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
                }
                // Returned on both sides once the crop is mature, so the client does not go on to
                // the tilling path.
                return InteractionResult.m_19078_(level.m_5776_());
            }
        }

        // Fall through to normal hoe behavior (tilling, etc.)
        return super.m_6225_(context);
    }
}

package com.melbedor.situation.heat.contract;

import com.melbedor.primary.list.MineFragment2;

/**
 * Host for the song categories. It adds nothing to MineFragment2.
 */
public interface SongCategoryViewHost extends MineFragment2 {
}

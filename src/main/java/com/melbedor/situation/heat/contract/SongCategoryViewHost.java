package com.melbedor.situation.heat.contract;

import com.melbedor.primary.list.FooterView;

/**
 * Host for the song categories. It adds nothing to FooterView.
 */
public interface SongCategoryViewHost extends FooterView {
}

/*
 * Adapter subclass holding a row width that PlaybackDataViewHolder copies into each row's layout
 * params. If it is never set, it stays 0.
 */
package com.melbedor.situation.song.view.adapter;

import dc.android.base.adapter.ItemAdapter;

/**
 * 列表项宽度
 */
public class ItemWidthHolder extends ItemAdapter {

  private int width;

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }
}

// Stand-in for Crystal Range Seekbar's OnRangeSeekbarChangeListener: the selected range while it
// changes.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {

    void valueChanged(Number minValue, Number maxValue);
}

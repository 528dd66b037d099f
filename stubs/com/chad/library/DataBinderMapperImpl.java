/*
 * Stand-in for the data-binding mapper of the outside RecyclerView adapter library (not served): it has no layouts
 * that this app uses.
 */
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

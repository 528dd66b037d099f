package com.vellafen.datalib;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of this module: it has no layouts of its own. */
public class DataBinderMapperImpl extends DataBinderMapper {
}

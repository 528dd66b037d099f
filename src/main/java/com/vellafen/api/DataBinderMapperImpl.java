package com.vellafen.api;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of this module: it has no layouts of its own. */
public class DataBinderMapperImpl extends DataBinderMapper {
}

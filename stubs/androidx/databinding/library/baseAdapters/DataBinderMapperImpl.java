/*
 * Stand-in for the data-binding mapper of the data-binding library's adapters module (not served): it has no layouts
 * that this app uses.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

/*
 * Stand-in for the data-binding mapper of the ad SDK's Toutiao news adapter (not served): it has no layouts
 * that this app uses.
 */
package com.vig.ads.toutiao.news;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

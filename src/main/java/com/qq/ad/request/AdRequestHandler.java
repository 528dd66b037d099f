/*
 * Declares an empty final subclass of BaseEntry with no members of its own.
 */
package com.qq.ad.request;

import sdk.base.common.page.proxy.entry.BaseEntry;

public final class AdRequestHandler extends BaseEntry {
}

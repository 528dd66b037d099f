/*
 * Declares an empty final subclass of BaseEntry with no members of its own.
 */
package com.qq.web.view;

import sdk.base.common.page.proxy.entry.BaseEntry;

public final class WebViewHelper extends BaseEntry {
}

/*
 * Declares an empty final subclass of BaseEntry with no members of its own.
 */
package com.qq.media.ext;

import sdk.base.common.page.proxy.entry.BaseEntry;

public final class MediaExtension extends BaseEntry {
}

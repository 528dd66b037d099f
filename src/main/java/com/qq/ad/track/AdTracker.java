/*
 * Declares an empty final subclass of SharedBase with no members of its own.
 */
package com.qq.ad.track;

import com.qq.shared.base.SharedBase;

public final class AdTracker extends SharedBase {
}

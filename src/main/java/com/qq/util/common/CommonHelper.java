/*
 * Declares an empty final subclass of SharedBase with no members of its own.
 */
package com.qq.util.common;

import com.qq.shared.base.SharedBase;

public final class CommonHelper extends SharedBase {
}

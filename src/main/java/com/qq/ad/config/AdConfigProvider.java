/*
 * Declares an empty final subclass of ModuleBase with no members of its own.
 */
package com.qq.ad.config;

import com.qq.module.base.ModuleBase;

public final class AdConfigProvider extends ModuleBase {
}

/*
 * Task outcomes; onConfigResult maps integer result codes here by ordinal.
 */
package game.sdk.ads;

public enum TaskStatus{
    SUCCESS,
    FAIL_TASKING,
    FAIL_EXPIRES,
    FAIL_NET,
    FAIL_CONNECT_ERROR,
    FAIL_CONFIG_ERROR,
    FAIL_APIGET,
    FAIL_DEBUG,
    FAIL_ADFLAG,
}

/*
 * Config kinds, matched by ordinal to onConfigResult's integer type codes.
 */
package game.sdk.ads;

public enum ChannelType{
    CTYPE_MM,
    CTYPE_AD,
    CTYPE_XYX,
    CTYPE_GAME,
}

package es.velvevel.app.model;

/**
 * Constants are listed smallest to largest. pickMedia only falls back toward earlier constants.
 */
public enum MediaSize {
    THUMBNAIL,
    MEDIUM,
    LARGE,
    FULL;
}

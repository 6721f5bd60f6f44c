package es.velvevel.app.model;

/**
 * Width and height as ints. No unit or range is fixed here.
 */
public interface Dimensions {

    int getWidth();

    int getHeight();
}

package flc.ast.activity;

import flc.ast.bean.ColorBean;

import java.util.List;

/**
 * Adds a colour swatch, "#RRGGBB", to a palette list.
 */
public class ColorBeanFactory {

    public static void addColorBean(String color, boolean selected, List<ColorBean> colorBeans) {
        colorBeans.add(new ColorBean(color, selected));
    }

    /**
     * Same as addColorBean. It appends to the given list with no check for duplicates.
     */
    public static void addColor(String color, boolean selected, List<ColorBean> colorBeans) {
        addColorBean(color, selected, colorBeans);
    }
}

package unnamed;

import android.graphics.Path;

/**
 * 路径形状
 */
public interface PathShape extends Shape {

    /**
     * 获取内部路径对象
     * @return 路径对象
     */
    Path getPath();

}

/*
 * Callback interface with one method that receives a File.
 */
package f.k.a.a;

import java.io.File;

public interface e_2 {
    /**
     * 文件回调
     */
    void a(File file);
}

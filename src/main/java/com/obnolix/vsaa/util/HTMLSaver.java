/*
 * Copies an input stream into a file, creating missing parent directories first. save returns true
 * once the whole stream is written. On any exception it deletes the file at the save path and
 * returns false.
 */
package com.obnolix.vsaa.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class HTMLSaver {
    
    private String htmlSavePath;
    private InputStream htmlDataStream;

    public HTMLSaver(String htmlSavePath, InputStream htmlDataStream) {
        this.htmlSavePath = htmlSavePath;
        this.htmlDataStream = htmlDataStream;
    }

    public boolean save() {
     
        File parentDic = new File(this.htmlSavePath);
        String parentPath = parentDic.getParent();
        if (parentPath != null) {
        	parentDic = new File(parentPath);
        }
        if (parentDic != null && !parentDic.exists()) {
            parentDic.mkdirs();
        }
        
        try { 
            FileOutputStream fos = new FileOutputStream(htmlSavePath);
            byte[] buf = new byte[1024];
            int len = 0;
            
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = htmlDataStream.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
            
            fos.close();
            htmlDataStream.close();
            // After a successful save both fields are cleared, so each instance saves once.
            htmlDataStream = null;
            htmlSavePath = null;
            System.gc();
        } catch (Exception e) {
            // Removes the partly written file so no truncated copy is left behind.
            File file = new File(htmlSavePath);
            file.delete();
            e.printStackTrace();
            return false;
        }
        return true;
    }
}

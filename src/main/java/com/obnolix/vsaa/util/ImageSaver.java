package com.obnolix.vsaa.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ImageSaver {
    
    private String imageSavePath;
    private InputStream imageDataStream;

    public ImageSaver(String imageSavePath, InputStream imageDataStream) {
        this.imageSavePath = imageSavePath;
        this.imageDataStream = imageDataStream;
    }

    public boolean save() {
     
        File parentDic = new File(this.imageSavePath);
        String parentPath = parentDic.getParent();
        if (parentPath != null) {
            parentDic = new File(parentPath);
        }
        if (parentDic != null && !parentDic.exists()) {
            parentDic.mkdirs();
        }
        
        try { 
            FileOutputStream fos = new FileOutputStream(imageSavePath);
            byte[] buf = new byte[1024];
            int len = 0;
            
            while ((len = imageDataStream.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
            
            fos.close();
            imageDataStream.close();
            imageDataStream = null;
            imageSavePath = null;
            System.gc();
        } catch (Exception e) {
            File file = new File(imageSavePath);
            file.delete();
            e.printStackTrace();
            return false;
        }
        return true;
    }
}

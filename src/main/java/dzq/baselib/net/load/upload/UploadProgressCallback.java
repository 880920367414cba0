/*
 * Reports upload progress for a file: bytes sent, total length and speed, plus a code and a
 * whichOne value.
 */
package dzq.baselib.net.load.upload;

import java.io.File;

//文件上传回调
public interface UploadProgressCallback {

    void progress(File file, long value, long length, float speed, int code, int whichOne);

}

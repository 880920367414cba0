/*
 * Reports download progress as bytes received so far against the total length.
 */
package dzq.baselib.net.load.download;

//文件下载进度callback
public interface DownloadProgressCallback {


    void progress( long value, long length);

}

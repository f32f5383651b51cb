/*
 * Holds a named album as a name plus a list of path strings, which the category adapters read;
 * @Keep stops code shrinking from removing or renaming it.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MyAlbumBean {
    /**
     * 名称
     */
    private String name;

    /**
     * 视频列表
     */
    private List<String> listData;

    /**
     * Leaves both name and list null until the setters run.
     */
    public MyAlbumBean() {
    }

    public MyAlbumBean(String name, List<String> listData) {
        this.name = name;
        this.listData = listData;
    }

    public List<String> getListData() {
        return listData;
    }

    public String getName() {
        return name;
    }

    public void setListData(List<String> listData) {
        this.listData = listData;
    }

    public void setName(String name) {
        this.name = name;
    }
}

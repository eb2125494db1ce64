/*
 * Video list entry with an int thumbnail reference and title, running time and URL text; only the
 * all-argument constructor exists.
 */
package kr.co.selnedex.chabundang.hospital;

import lombok.Data;

@Data
public class Video {

    private int thumbImg;
    private String title;
    private String runningTime;
    private String url;

    public Video(int thumbImg, String title, String runningTime, String url) {
        this.thumbImg = thumbImg;
        this.title = title;
        this.runningTime = runningTime;
        this.url = url;
    }
}

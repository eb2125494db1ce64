package kr.co.selnedex.chabundang.setting;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request and answer of getVersion: the app sends its OS type ("A"), the server answers its
 * current version ("1.2.3") and whether updating is forced ("Y").
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Version {

    private String osType;
    private String ver;
    private String forceUpdate;
}

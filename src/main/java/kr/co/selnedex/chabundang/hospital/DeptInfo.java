/*
 * Department entry pairing a code and display name with a selected flag; Lombok @Data generates
 * accessors, equals and hashCode.
 */
package kr.co.selnedex.chabundang.hospital;

import lombok.Data;

@Data
public class DeptInfo {

    private String deptCode;
    private String deptName;
    private boolean selected;

    public DeptInfo(String deptCode, String deptName, boolean selected) {
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.selected = selected;
    }

    public DeptInfo() {
    }
}

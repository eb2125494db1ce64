/*
 * Fixed table of department codes and their display names. findDeptNameByDeptCode scans the
 * constants in declaration order and returns the name of the first one whose code equals the
 * argument, or null when none match.
 */
package kr.co.selnedex.chabundang.hospital;

import java.util.Arrays;
import java.util.List;

public enum DeptName {
    DEPT("DEPT","키워드"),
    IMMD("IMMD","내과"),
    IF("IF","난임센터"),
    IFURO("IFURO","난임비뇨의학과"),
    US("US","초음파 검사실"),
    DR("DR","영상의학과"),
    OR("OR","수술상담실");

    private final String deptCode;
    private final String deptName;

    DeptName(String deptCode, String deptName) {
        this.deptCode = deptCode;
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public static String findDeptNameByDeptCode(String deptCode){
        List<DeptName> deptNameList = Arrays.asList(DeptName.values());

        for(int i=0; i<deptNameList.size(); i++) {
            // equals is called on the stored code, so a null argument fails every comparison and
            // the method returns null.
            if(deptNameList.get(i).deptCode.equals(deptCode)) {
                return deptNameList.get(i).deptName;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return deptCode + " : " + deptName;
    }



}

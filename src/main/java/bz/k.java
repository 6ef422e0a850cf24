/*
 * Interface combining zy.c_2 and zy.a_2, adding an h() method that returns an m_2.
 */
package bz;

public interface k extends zy.c_2, zy.a_2 {
    m_2 h();
}

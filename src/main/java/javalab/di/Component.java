package javalab.di;

/**
 * 컴포넌트임을 표시하기 위한 마커 인터페이스
 */
public interface Component {
}

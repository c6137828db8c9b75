// Stand-in for a Facebook login request.
package com.facebook.login;

public class m_2 {
}

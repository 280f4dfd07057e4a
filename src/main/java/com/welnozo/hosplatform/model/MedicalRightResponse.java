package com.welnozo.hosplatform.model;

/**
 * Reply of the medical-right request. No caller reads a field of it yet.
 */
public class MedicalRightResponse {
}

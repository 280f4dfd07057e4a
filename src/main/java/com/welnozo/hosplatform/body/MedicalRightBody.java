package com.welnozo.hosplatform.body;

/**
 * Request body of the medical-right request. No caller fills a field of it yet.
 */
public class MedicalRightBody {
}
